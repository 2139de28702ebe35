package page.domain;

/**
 * @describe: 数据分页
 */
public abstract class Page<T> implements Pageable<T>{
	/**
	 * 当前页
	 */
	protected Integer pageNum;

	/**
	 * 每页数量
	 */
	protected Integer rowCount;

	/**
	 * 总页数
	 */
	protected Integer totalPages;

	/**
	 * 总数量
	 */
	protected Integer totalRecord;
}
