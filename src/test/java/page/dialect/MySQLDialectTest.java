/*
 * Checks MySQLDialect by flattening the paged SQL and each bound mapping with its value into one
 * comparable string.
 */
package page.dialect;

import static org.junit.Assert.assertEquals;

import org.apache.ibatis.builder.StaticSqlSource;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.session.Configuration;
import org.junit.Test;

public class MySQLDialectTest {
    @Test
    public void pagesStatement() {
        Configuration configuration = new Configuration();
        MappedStatement statement = new MappedStatement.Builder(configuration, "select",
                new StaticSqlSource(configuration, "select * from t"), SqlCommandType.SELECT).build();
        // Page 3 at 10 rows skips (3 - 1) * 10 = 20 rows, so both offset and row count are bound,
        // in that order.
        assertEquals("select * from t limit ?, ? offset=20 rowCount=10", page(statement, 3));
        // The first page has nothing to skip, so only the row count placeholder is bound.
        assertEquals("select * from t limit ? rowCount=10", page(statement, 1));
    }

    private String page(MappedStatement statement, int pageNum) {
        BoundSql boundSql = new MySQLDialect(statement, null, pageNum, 10).getPageBoundSql();
        String page = boundSql.getSql();
        // The base SQL has no placeholders, so every mapping listed here comes from the dialect's
        // paging.
        for (ParameterMapping mapping : boundSql.getParameterMappings()) {
            page += " " + mapping.getProperty() + "=" + boundSql.getAdditionalParameter(mapping.getProperty());
        }
        return page;
    }
}
