/*
 * JPA entity for a user account holding login, password, name, group and active flag, with an id
 * generated by the database.
 */
package cylaza.common.ejb.user;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Usuario
	implements Serializable
{
	/**
	 * The id is null until persist assigns it; saveOrUpdate relies on that null to pick persist
	 * over merge.
	 */
	@Id
	@GeneratedValue
	private Integer idUsuario;

	/**
	 * Enforced as unique by the database as well as by the check in saveOrUpdate.
	 */
	@Column( unique = true )
	private String login;

	private String senha;

	private String nome;

	@ManyToOne
	private GrupoUsuario grupoUsuario;

	/**
	 * New users start active; inativarUsuario clears this flag rather than deleting the row.
	 */
	private boolean ativo = true;

	public Integer getIdUsuario()
	{
		return idUsuario;
	}

	public String getLogin()
	{
		return login;
	}

	public void setLogin( String login )
	{
		this.login = login;
	}

	public String getSenha()
	{
		return senha;
	}

	public void setSenha( String senha )
	{
		this.senha = senha;
	}

	public String getNome()
	{
		return nome;
	}

	public void setNome( String nome )
	{
		this.nome = nome;
	}

	public GrupoUsuario getGrupoUsuario()
	{
		return grupoUsuario;
	}

	public void setGrupoUsuario( GrupoUsuario grupoUsuario )
	{
		this.grupoUsuario = grupoUsuario;
	}

	public boolean isAtivo()
	{
		return ativo;
	}

	public void setAtivo( boolean ativo )
	{
		this.ativo = ativo;
	}
}
