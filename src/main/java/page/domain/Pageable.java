/*
 * A List that also carries paging state: page number, page size, total records, read-only total
 * pages and the page's data.
 */
package page.domain;

import java.util.List;

public interface Pageable<T> extends List<T> {

    Integer getPageNum();

    void setPageNum(Integer pageNum);

    Integer getRowCount();

    void setRowCount(Integer rowCount);

    Integer getTotalRecord();

    void setTotalRecord(Integer totalRecord);

    Integer getTotalPages();

    List<T> getData();

    void setData(List<T> list);

}
