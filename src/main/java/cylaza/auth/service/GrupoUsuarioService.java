/*
 * Static facade over the group manager: each call obtains a fresh manager through the JNDI-backed
 * factory and delegates to it. A lookup by name keeps only the first match. The national/local
 * split is made two ways: by filtering the full list against six fixed ids, or by removing the ids
 * listed in GrupoUsuario.IDS_GRUPOS_NACIONAIS.
 */
package cylaza.auth.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import cylaza.auth.manager.GrupoUsuarioManager;
import cylaza.auth.manager.factory.GrupoUsuarioManagerFactory;
import cylaza.common.ejb.user.GrupoUsuario;

public class GrupoUsuarioService
{
	private static GrupoUsuarioManagerFactory grupoUsuarioManagerFactory =
		new GrupoUsuarioManagerFactory();
	
	
	public static GrupoUsuario obtemGrupoPorNome( String nomeGrupo ) 
	{
		GrupoUsuarioManager grupoUsuarioManager = grupoUsuarioManagerFactory.createManager();
		GrupoUsuario grupo;
		
		try
		{
			List<GrupoUsuario> resultados = grupoUsuarioManager.findByNome( nomeGrupo );

			// An empty result yields null; with several matches only the first is returned.
			if( resultados.size() <= 0 )
				return null;
			else
				grupo = resultados.get(0);
		}
		catch( Exception ninguemEncontrado )
		{
			throw new RuntimeException( ninguemEncontrado );
		}
		return grupo;
	}

	public static GrupoUsuario obtemPorId(String id) 
	{
		GrupoUsuarioManager grupoUsuarioManager = grupoUsuarioManagerFactory.createManager();
		// A non-numeric id makes the Integer constructor throw NumberFormatException.
		return grupoUsuarioManager.findById( new Integer(id) );
	}

	public static Collection<GrupoUsuario> getTodosGruposUsuario() 
	{
		GrupoUsuarioManager grupoUsuarioManager = grupoUsuarioManagerFactory.createManager();
		return grupoUsuarioManager.getAll();
	}
	
	public static Collection<GrupoUsuario> getGruposLocais()
	{
		GrupoUsuarioManager grupoUsuarioManager = grupoUsuarioManagerFactory.createManager();
		Collection<GrupoUsuario> gruposVO = getTodosGruposUsuario();
		for( Integer id : GrupoUsuario.IDS_GRUPOS_NACIONAIS )
		{
			// A probe group carrying only the id is removed, so whether a matching group leaves
			// the collection depends on how GrupoUsuario defines equals.
			GrupoUsuario grupoNacional = grupoUsuarioManager.createGrupoUsuario();
			grupoNacional.setIdGrupoUsuario( id );
			gruposVO.remove( grupoNacional );
		}
		return gruposVO;
	}
	
	public static Collection<GrupoUsuario> getGruposNacionais()
	{
		Collection<GrupoUsuario> grupos = new ArrayList<GrupoUsuario>();
		for( Iterator<GrupoUsuario> it = getTodosGruposUsuario().iterator(); it.hasNext(); )
		{
			GrupoUsuario grupoUsuarioVO = it.next();
			int id = grupoUsuarioVO.getIdGrupoUsuario().intValue();
			// Membership is tested against six individual constants, not against
			// IDS_GRUPOS_NACIONAIS.
			if(		id == GrupoUsuario.ID_ADMIN_NACIONAL.intValue() ||
					id == GrupoUsuario.ID_USUARIO_NACIONAL.intValue() || 
					id == GrupoUsuario.ID_NUTRICAO_NACIONAL.intValue() || 
					id == GrupoUsuario.ID_AJUSTE_ETAPAS.intValue() ||
					id == GrupoUsuario.ID_AUDITORIA_NACIONAL.intValue() ||
					id == GrupoUsuario.ID_SERINT.intValue() )
			{
				grupos.add( grupoUsuarioVO );
			}
		}
		return grupos;
	}
	
	public static Collection<Integer> getIdsGruposNacionais()
	{
		Collection<Integer> result = new ArrayList<Integer>();
		for( Integer id : GrupoUsuario.IDS_GRUPOS_NACIONAIS )
		{
			result.add( id );
		}
		return result;
	}
}
