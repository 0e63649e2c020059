/*
 * Lookup contract for user groups: fetch by id or name, list all, or obtain a new group instance.
 */
package cylaza.auth.manager;

import java.util.Collection;
import java.util.List;

import cylaza.common.ejb.user.GrupoUsuario;

public interface GrupoUsuarioManager
{
	GrupoUsuario findById( Integer id );
	
	List<GrupoUsuario> findByNome( String nome );
	
	Collection<GrupoUsuario> getAll();
	
	GrupoUsuario createGrupoUsuario();
}
