package cylaza.auth.criteria;

import org.hibernate.Criteria;

public interface CriteriaManager {
	/**
	 * Creates a criteria for the specified entity
	 * @param entityClass
	 * @return a <code>Criteria</code> instance
	 */
	Criteria createCriteria(Class<?> entityClass);
}
