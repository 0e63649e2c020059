/*
 * Exercises UsuarioService against a shared store: creating, validating, finding, updating,
 * filtering, deactivating and deleting users. It also covers the active-user lookup, which depends
 * on an authenticated InitialContext. Each test saves users under logins of its own, so one test
 * meets another's rows only in full listings.
 */
package cylaza.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Test;

import base.exception.DuplicatedKeyException;
import cylaza.common.ejb.user.Usuario;

public class UsuarioServiceTest
{
	/**
	 * Saves a user whose password is always "senha-" plus the login, with the group looked up from
	 * its id given as text. A DuplicatedKeyException from the save reaches the caller.
	 */
	private static Usuario grava( String login, String nome, String idGrupo )
		throws DuplicatedKeyException
	{
		Usuario usuario = UsuarioService.criarUsuario();
		usuario.setLogin( login );
		usuario.setSenha( "senha-" + login );
		usuario.setNome( nome );
		usuario.setGrupoUsuario( GrupoUsuarioService.obtemPorId( idGrupo ) );
		UsuarioService.gravaUsuario( usuario );
		return usuario;
	}

	private static List<String> logins( Collection<Usuario> usuarios )
	{
		TreeSet<String> logins = new TreeSet<String>();
		for( Usuario usuario : usuarios )
			logins.add( usuario.getLogin() );
		return Arrays.asList( logins.toArray( new String[0] ) );
	}

	/**
	 * Puts the login and password into the InitialContext environment. The tests expect
	 * getUsuarioAtivo to find that user while the returned context is open, and a wrong password
	 * to throw AuthenticationException.
	 */
	private static InitialContext entra( String login, String senha )
		throws Exception
	{
		Properties credenciais = new Properties();
		credenciais.put( Context.SECURITY_PRINCIPAL, login );
		credenciais.put( Context.SECURITY_CREDENTIALS, senha );
		return new InitialContext( credenciais );
	}

	@Test
	public void validarUsuario()
		throws Exception
	{
		grava( "valida", "Valida", "7" );
		assertEquals( "valida", UsuarioService.validarUsuario( "valida", "senha-valida" ).getLogin() );
		// A wrong password and an unknown login are both expected to yield null rather than an
		// exception.
		assertNull( UsuarioService.validarUsuario( "valida", "errada" ) );
		assertNull( UsuarioService.validarUsuario( "ninguem", "senha-valida" ) );
	}

	@Test
	public void senhas()
	{
		assertTrue( UsuarioService.confirmarSenha( "abc", "abc" ) );
		assertFalse( UsuarioService.confirmarSenha( "abc", "abd" ) );
		assertTrue( UsuarioService.senhaValida( "abc" ) );
		// A whitespace-only password is expected to be rejected.
		assertFalse( UsuarioService.senhaValida( "   " ) );
	}

	@Test
	public void consultaPorLoginEPorId()
		throws Exception
	{
		Integer id = grava( "busca", "Busca", "8" ).getIdUsuario();
		assertEquals( id, UsuarioService.getUsuario( "busca" ).getIdUsuario() );
		// The id comes back from the save. The lookup by id is expected to work both with an int
		// and, through consultarUsuarioUnico, with its decimal text.
		assertEquals( "busca", UsuarioService.getUsuario( id.intValue() ).getLogin() );
		assertEquals( "busca", UsuarioService.consultarUsuarioUnico( id.toString() ).getLogin() );
	}

	@Test
	public void gravaNovoEAlterado()
		throws Exception
	{
		Usuario usuario = grava( "grava", "Grava", "7" );
		usuario.setNome( "Grava Alterado" );
		// Saving again with the id set is expected to update the existing row and leave the
		// default active flag true.
		UsuarioService.saveOrUpdate( usuario );
		assertEquals( "Grava Alterado", UsuarioService.getUsuario( "grava" ).getNome() );
		assertTrue( UsuarioService.getUsuario( "grava" ).isAtivo() );
	}

	@Test
	public void loginJaCadastrado()
		throws Exception
	{
		grava( "repetido", "Primeiro", "7" );
		try
		{
			grava( "repetido", "Segundo", "8" );
			fail();
		}
		catch( DuplicatedKeyException esperada )
		{
		}
		// The rejected second save must not have overwritten the first user's name.
		assertEquals( "Primeiro", UsuarioService.getUsuario( "repetido" ).getNome() );
	}

	@Test
	public void consultarUsuario()
		throws Exception
	{
		grava( "filtro.um", "Filtro Alfa", "5" );
		grava( "filtro.dois", "Filtro Beta", "6" );
		// Filters are case-insensitive substrings, and null and empty both mean no filter. The
		// group filter takes the id as text, so "6" keeps only filtro.dois.
		assertEquals( Arrays.asList( "filtro.um" ), logins( UsuarioService.consultarUsuario( "ALFA", null, "" ) ) );
		assertEquals( Arrays.asList( "filtro.dois" ), logins( UsuarioService.consultarUsuario( "", "DOIS", null ) ) );
		assertEquals( Arrays.asList( "filtro.dois" ), logins( UsuarioService.consultarUsuario( null, "", "6" ) ) );
		List<String> todos = logins( UsuarioService.consultarTodos() );
		// containsAll is used because users saved by other tests may also be listed. A call with
		// all filters empty must match the full listing exactly.
		assertTrue( todos.containsAll( Arrays.asList( "filtro.um", "filtro.dois" ) ) );
		assertEquals( todos, logins( UsuarioService.consultarUsuario( "", "", "" ) ) );
	}

	@Test
	public void usuarioAtivoDoLogin()
		throws Exception
	{
		grava( "logado", "Logado", "7" );
		// Before an authenticated context is opened, no active user is expected.
		assertNull( UsuarioService.getUsuarioAtivo() );
		InitialContext sessao = entra( "logado", "senha-logado" );
		assertEquals( "Administrador Local", UsuarioService.getUsuarioAtivo().getNomeGrupo() );
		sessao.close();
		// Once the context is closed, the lookup is expected to return null again.
		assertNull( UsuarioService.getUsuarioAtivo() );
		try
		{
			entra( "logado", "errada" );
			fail();
		}
		catch( AuthenticationException esperada )
		{
		}
	}

	@Test
	public void inativarUsuario()
		throws Exception
	{
		UsuarioService.inativarUsuario( grava( "inativo", "Inativo", "8" ).getIdUsuario() );
		// Deactivation is expected to keep the user findable by login, with the flag cleared.
		assertFalse( UsuarioService.getUsuario( "inativo" ).isAtivo() );
	}

	@Test
	public void excluirUsuario()
		throws Exception
	{
		UsuarioService.excluirUsuario( grava( "excluido", "Excluido", "8" ).getIdUsuario() );
		// Unlike inativarUsuario, deletion is expected to leave nothing to find under that login.
		assertNull( UsuarioService.getUsuario( "excluido" ) );
	}
}
