/*
 * Checks the static group lookups of GrupoUsuarioService against fixed group data. The data has
 * eight groups: ids 1 to 6 are national and 7 and 8 are local. It also checks lookup by name and
 * lookup by an id given as text.
 */
package cylaza.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

import cylaza.common.ejb.user.GrupoUsuario;

public class GrupoUsuarioServiceTest
{
	private static List<Integer> ids( Collection<GrupoUsuario> grupos )
	{
		// Putting the ids in a TreeSet sorts them and drops duplicates, so the comparisons ignore
		// the order in which the service returns groups.
		TreeSet<Integer> ids = new TreeSet<Integer>();
		for( GrupoUsuario grupo : grupos )
			ids.add( grupo.getIdGrupoUsuario() );
		return Arrays.asList( ids.toArray( new Integer[0] ) );
	}

	@Test
	public void todosOsGrupos()
	{
		assertEquals( Arrays.asList( 1, 2, 3, 4, 5, 6, 7, 8 ), ids( GrupoUsuarioService.getTodosGruposUsuario() ) );
	}

	@Test
	public void gruposNacionais()
	{
		assertEquals( Arrays.asList( 1, 2, 3, 4, 5, 6 ), ids( GrupoUsuarioService.getGruposNacionais() ) );
	}

	@Test
	public void gruposLocais()
	{
		assertEquals( Arrays.asList( 7, 8 ), ids( GrupoUsuarioService.getGruposLocais() ) );
	}

	@Test
	public void idsGruposNacionais()
	{
		// This result is compared as a list directly, so here the order 1 to 6 is part of the
		// expectation.
		assertEquals( Arrays.asList( 1, 2, 3, 4, 5, 6 ), GrupoUsuarioService.getIdsGruposNacionais() );
	}

	@Test
	public void grupoPorNome()
	{
		assertEquals( GrupoUsuario.ID_SERINT, GrupoUsuarioService.obtemGrupoPorNome( "SERINT" ).getIdGrupoUsuario() );
		// An unknown name is expected to give null rather than throw.
		assertNull( GrupoUsuarioService.obtemGrupoPorNome( "Inexistente" ) );
	}

	@Test
	public void grupoPorId()
	{
		assertEquals( "Administrador Local", GrupoUsuarioService.obtemPorId( "7" ).getNome() );
	}
}
