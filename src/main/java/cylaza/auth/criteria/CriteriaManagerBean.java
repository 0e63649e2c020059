/*
 * Builds Hibernate Criteria queries for the manager beans by unwrapping the Session behind the
 * container-injected EntityManager, so the queries run in that same persistence context.
 */
package cylaza.auth.criteria;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Criteria;
import org.hibernate.Session;

@Stateless
public class CriteriaManagerBean
	implements CriteriaManager
{
	@PersistenceContext
	private EntityManager entityManager;

	@SuppressWarnings( "deprecation" )
	public Criteria createCriteria( Class<?> entityClass )
	{
		return entityManager.unwrap( Session.class ).createCriteria( entityClass );
	}
}
