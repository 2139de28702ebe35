/*
 * Names of the page number and row count parameters.
 */
package page.util;

public class PageConstants {
    public static class PARAM{
        public static final String PAGE_NUM = "pageNum";
        public static final String ROW_COUNT = "rowCount";
    }
}
