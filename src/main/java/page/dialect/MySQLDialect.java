/*
 * Turns the base SQL into a MySQL paged query by appending a LIMIT clause and registering each
 * placeholder's value through setPageParameter.
 */
package page.dialect;

import org.apache.ibatis.logging.Log;
import org.apache.ibatis.logging.LogFactory;
import org.apache.ibatis.mapping.MappedStatement;

public class MySQLDialect extends Dialect {
    protected final Log logger = LogFactory.getLog(getClass());

    public MySQLDialect(MappedStatement mappedStatement, Object parameterObject, Integer pageNum, Integer rowCount) {
        super(mappedStatement, parameterObject, pageNum, rowCount);
    }

    @Override
    public String genPageSQL() {
        StringBuffer pageSQL = new StringBuffer(baseSQL.length() + 20).append(baseSQL);
        offset = getOffset(pageNum, rowCount);
        // Page 3 with 10 rows gives offset 20, so "limit ?, ?" binds 20 then 10; page 1 gives
        // offset 0 and binds only the row count.
        if(offset > 0){
            pageSQL.append(" limit ?, ?");
            setPageParameter("offset", offset, Integer.class);
            setPageParameter("rowCount", rowCount, Integer.class);
        }else{
            pageSQL.append(" limit ?");
            setPageParameter("rowCount", rowCount, Integer.class);
        }

        return pageSQL.toString();
    }

    private int getOffset(int pageNum, int rowCount) {
        return (pageNum - 1) * rowCount;
    }
}
