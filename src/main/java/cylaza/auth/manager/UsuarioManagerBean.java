/*
 * Manages Usuario entities through the injected EntityManager and through Criteria queries from
 * CriteriaManager. saveOrUpdate checks that the login is unique before choosing persist or merge.
 * delete turns persistence failures into EntidadeEmUsoException, and getUsuarioAtivo maps the
 * LoginService caller principal to the user holding that login.
 */
package cylaza.auth.manager;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;

import org.hibernate.Criteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import cylaza.auth.criteria.CriteriaManager;
import cylaza.auth.service.LoginService;
import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMisto;

@Stateless
public class UsuarioManagerBean
	implements UsuarioManager
{
	@PersistenceContext
	private EntityManager entityManager;

	@EJB
	private CriteriaManager criteriaManager;

	@EJB
	private LoginService loginService;

	public void delete( Usuario usuario )
		throws EntidadeEmUsoException
	{
		try
		{
			// Reloads the user by id so that remove receives a managed instance. The flush runs
			// the DELETE now, so a constraint failure is caught here rather than at commit.
			entityManager.remove( findById( usuario.getIdUsuario() ) );
			entityManager.flush();
		}
		catch( PersistenceException emUso )
		{
			throw new EntidadeEmUsoException( "Usuario em uso: " + usuario.getLogin() );
		}
	}

	public Usuario findById( Integer id )
	{
		return entityManager.find( Usuario.class, id );
	}

	public Usuario findByLogin( String login )
	{
		// login is a unique column, so this yields one user or null.
		return (Usuario) criteriaManager.createCriteria( Usuario.class )
			.add( Restrictions.eq( "login", login ) ).uniqueResult();
	}

	public void saveOrUpdate( Usuario usuario )
		throws DuplicatedKeyException
	{
		Usuario outro = findByLogin( usuario.getLogin() );
		// A match under another id means the login is taken. For a new user, whose id is null, any
		// match counts.
		if( outro != null && !outro.getIdUsuario().equals( usuario.getIdUsuario() ) )
			throw new DuplicatedKeyException( "Login ja cadastrado: " + usuario.getLogin() );
		// persist makes the passed instance managed and sets its generated id; merge copies the
		// instance onto a managed one.
		if( usuario.getIdUsuario() == null )
			entityManager.persist( usuario );
		else
			entityManager.merge( usuario );
	}

	@SuppressWarnings( "unchecked" )
	public List<Usuario> findUsuario( String usuario, String login, String grupo )
	{
		Criteria criteria = criteriaManager.createCriteria( Usuario.class );
		// Each filter is skipped when null or empty, so three empty filters return every user.
		// nome and login match case-insensitively anywhere in the text, e.g. "ALFA" finds "Filtro
		// Alfa".
		if( usuario != null && usuario.length() > 0 )
			criteria.add( Restrictions.ilike( "nome", usuario, MatchMode.ANYWHERE ) );
		if( login != null && login.length() > 0 )
			criteria.add( Restrictions.ilike( "login", login, MatchMode.ANYWHERE ) );
		if( grupo != null && grupo.length() > 0 )
			criteria.add( Restrictions.eq( "grupoUsuario.idGrupoUsuario", Integer.valueOf( grupo ) ) );
		return criteria.list();
	}

	@SuppressWarnings( "unchecked" )
	public List<Usuario> findAll()
	{
		return criteriaManager.createCriteria( Usuario.class ).list();
	}

	public UsuarioMisto findByLoginUsuarioMisto( String login )
	{
		Usuario usuario = findByLogin( login );
		return usuario == null ? null : new UsuarioMisto( usuario );
	}

	public UsuarioMisto getUsuarioAtivo()
	{
		// Returns null when no user's login equals the caller principal's name.
		return findByLoginUsuarioMisto( loginService.getUsuarioLogado().getName() );
	}

	public Usuario createUsuario()
	{
		return new Usuario();
	}

	public void inativarUsuario( Integer idUsuario )
	{
		findById( idUsuario ).setAtivo( false );
	}
}
