/*
 * Reads user groups through Hibernate Criteria obtained from CriteriaManager: by id, by exact
 * name, or all of them. No method here writes to the database.
 */
package cylaza.auth.manager;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.hibernate.criterion.Restrictions;

import cylaza.auth.criteria.CriteriaManager;
import cylaza.common.ejb.user.GrupoUsuario;

@Stateless
public class GrupoUsuarioManagerBean
	implements GrupoUsuarioManager
{
	@EJB
	private CriteriaManager criteriaManager;

	public GrupoUsuario findById( Integer id )
	{
		// uniqueResult returns null when no group has this id.
		return (GrupoUsuario) criteriaManager.createCriteria( GrupoUsuario.class )
			.add( Restrictions.idEq( id ) ).uniqueResult();
	}

	@SuppressWarnings( "unchecked" )
	public List<GrupoUsuario> findByNome( String nome )
	{
		// Exact match on nome, so the list may be empty or hold several groups that share a name.
		return criteriaManager.createCriteria( GrupoUsuario.class )
			.add( Restrictions.eq( "nome", nome ) ).list();
	}

	@SuppressWarnings( "unchecked" )
	public Collection<GrupoUsuario> getAll()
	{
		return criteriaManager.createCriteria( GrupoUsuario.class ).list();
	}

	public GrupoUsuario createGrupoUsuario()
	{
		// Returns a fresh, unsaved instance; nothing here persists it.
		return new GrupoUsuario();
	}
}
