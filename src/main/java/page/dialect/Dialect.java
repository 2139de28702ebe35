/*
 * Turns a mapped statement's SQL into a paged BoundSql: a subclass writes the paged SQL text and
 * registers each placeholder it adds through setPageParameter, and getPageBoundSql joins that
 * text, the extra mappings and their values with the original parameter object.
 */
package page.dialect;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;

public abstract class Dialect {
    protected MappedStatement mappedStatement;
    protected Object parameterObject;
    protected BoundSql boundSql;
    protected String baseSQL;
    protected Integer pageNum;
    protected Integer rowCount;
    protected int offset;
    protected List<ParameterMapping> parameterMappings;

    public Dialect(MappedStatement mappedStatement, Object parameterObject, Integer pageNum, Integer rowCount) {
        this.mappedStatement = mappedStatement;
        this.parameterObject = parameterObject;
        this.pageNum = pageNum;
        this.rowCount = rowCount;
        boundSql = mappedStatement.getBoundSql(parameterObject);
        baseSQL = boundSql.getSql();
        // The list is copied, so page mappings appended later come after the statement's own and
        // leave the original BoundSql's list unchanged.
        parameterMappings = new ArrayList<>(boundSql.getParameterMappings());
    }

    public abstract String genPageSQL();

    /**
     * Mappings are positional, so calls must follow the order of the ? marks the subclass adds to
     * its SQL; the value waits on the original BoundSql until getPageBoundSql copies it.
     */
    protected void setPageParameter(String name, Object value, Class<?> type) {
        parameterMappings.add(new ParameterMapping.Builder(mappedStatement.getConfiguration(), name, type).build());
        boundSql.setAdditionalParameter(name, value);
    }

    public BoundSql getPageBoundSql() {
        // genPageSQL runs here, before the additional parameters are copied below, so any values
        // it registers are carried into the new BoundSql.
        BoundSql pageBoundSql = new BoundSql(mappedStatement.getConfiguration(), genPageSQL(), parameterMappings, parameterObject);
        pageBoundSql.getAdditionalParameters().putAll(boundSql.getAdditionalParameters());
        return pageBoundSql;
    }
}
