/*
 * Serializable snapshot of a user's login, name and group name, copied once at construction so it
 * keeps no reference to the entity.
 */
package cylaza_base.model.bean;

import java.io.Serializable;

import cylaza.common.ejb.user.Usuario;

public class UsuarioMisto
	implements Serializable
{
	private final String login;

	private final String nome;

	private final String nomeGrupo;

	public UsuarioMisto( Usuario usuario )
	{
		login = usuario.getLogin();
		nome = usuario.getNome();
		// A user without a group gives a null nomeGrupo.
		nomeGrupo = usuario.getGrupoUsuario() == null ? null : usuario.getGrupoUsuario().getNome();
	}

	public String getLogin()
	{
		return login;
	}

	public String getNome()
	{
		return nome;
	}

	public String getNomeGrupo()
	{
		return nomeGrupo;
	}
}
