/*
 * Shows the service API as a client uses it. It creates and saves a user in the first local group,
 * then checks that user's password. It opens an InitialContext with the same credentials so
 * getUsuarioAtivo can resolve that user, and finally prints the national and local groups. The
 * context must stay open while getUsuarioAtivo is called, and it is closed afterwards.
 */
import java.util.Collection;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import cylaza.auth.service.GrupoUsuarioService;
import cylaza.auth.service.UsuarioService;
import cylaza.common.ejb.user.GrupoUsuario;
import cylaza.common.ejb.user.Usuario;
import cylaza_base.model.bean.UsuarioMisto;

public class Exemplo
{
	public static void main( String[] args )
		throws Exception
	{
		Usuario usuario = UsuarioService.criarUsuario();
		usuario.setLogin( "maria" );
		usuario.setSenha( "segredo" );
		usuario.setNome( "Maria da Silva" );
		// Takes whichever local group the collection yields first; next() throws
		// NoSuchElementException if there is none.
		usuario.setGrupoUsuario( GrupoUsuarioService.getGruposLocais().iterator().next() );
		UsuarioService.gravaUsuario( usuario );
		System.out.println( "Usuario gravado com id " + usuario.getIdUsuario() );
		System.out.println( "Senha 'segredo' valida: " + ( UsuarioService.validarUsuario( "maria", "segredo" ) != null ) );

		Properties credenciais = new Properties();
		credenciais.put( Context.SECURITY_PRINCIPAL, "maria" );
		credenciais.put( Context.SECURITY_CREDENTIALS, "segredo" );
		InitialContext sessao = new InitialContext( credenciais );
		UsuarioMisto ativo = UsuarioService.getUsuarioAtivo();
		// The tests expect getUsuarioAtivo to return null outside an authenticated context, so
		// this line depends on the context above having opened.
		System.out.println( "Usuario ativo: " + ativo.getLogin() + ", " + ativo.getNome() + ", grupo " + ativo.getNomeGrupo() );
		sessao.close();

		imprime( "Grupos nacionais", GrupoUsuarioService.getGruposNacionais() );
		imprime( "Grupos locais", GrupoUsuarioService.getGruposLocais() );
	}

	private static void imprime( String titulo, Collection<GrupoUsuario> grupos )
	{
		System.out.println( titulo + ":" );
		for( GrupoUsuario grupo : grupos )
			System.out.println( "  " + grupo.getIdGrupoUsuario() + " " + grupo.getNome() );
	}
}
