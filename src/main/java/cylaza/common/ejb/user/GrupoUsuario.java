/*
 * JPA entity for a user group. Its id is assigned manually rather than generated, its name has no
 * setter, and equality and hash depend on the id alone.
 */
package cylaza.common.ejb.user;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class GrupoUsuario
	implements Serializable
{
	public static final Integer ID_ADMIN_NACIONAL = 1;
	public static final Integer ID_USUARIO_NACIONAL = 2;
	public static final Integer ID_NUTRICAO_NACIONAL = 3;
	public static final Integer ID_AJUSTE_ETAPAS = 4;
	public static final Integer ID_AUDITORIA_NACIONAL = 5;
	public static final Integer ID_SERINT = 6;
	/**
	 * Ids 1 to 6. The tests expect getGruposNacionais to return exactly these and getGruposLocais
	 * to return the remaining groups 7 and 8.
	 */
	public static final Integer[] IDS_GRUPOS_NACIONAIS = { ID_ADMIN_NACIONAL, ID_USUARIO_NACIONAL,
		ID_NUTRICAO_NACIONAL, ID_AJUSTE_ETAPAS, ID_AUDITORIA_NACIONAL, ID_SERINT };

	@Id
	private Integer idGrupoUsuario;

	private String nome;

	public Integer getIdGrupoUsuario()
	{
		return idGrupoUsuario;
	}

	public void setIdGrupoUsuario( Integer idGrupoUsuario )
	{
		this.idGrupoUsuario = idGrupoUsuario;
	}

	public String getNome()
	{
		return nome;
	}

	@Override
	public boolean equals( Object outro )
	{
		// An instance with a null id equals nothing, not even itself, and hashes to 0.
		return outro instanceof GrupoUsuario && idGrupoUsuario != null
			&& idGrupoUsuario.equals( ( (GrupoUsuario) outro ).idGrupoUsuario );
	}

	@Override
	public int hashCode()
	{
		return idGrupoUsuario == null ? 0 : idGrupoUsuario.hashCode();
	}
}
