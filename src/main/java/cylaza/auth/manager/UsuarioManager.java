/*
 * Contract for user persistence: find by id, login or combined filters, list all, save or update
 * (may raise DuplicatedKeyException), delete (may raise EntidadeEmUsoException), deactivate by id,
 * and fetch the active UsuarioMisto.
 */
package cylaza.auth.manager;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import java.util.List;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMisto;

public interface UsuarioManager
{
	void delete( Usuario usuario )
		throws EntidadeEmUsoException;
	
	Usuario findById( Integer id );
	
	Usuario findByLogin( String login );
	
	void saveOrUpdate( Usuario usuario )
		throws DuplicatedKeyException;
	
	List<Usuario> findUsuario( String usuario, String login, String grupo );

	public List<Usuario> findAll();
	
	UsuarioMisto findByLoginUsuarioMisto( String login );
	
	UsuarioMisto getUsuarioAtivo();
	
	Usuario createUsuario();

	void inativarUsuario( Integer idUsuario );
}
