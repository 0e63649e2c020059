package cylaza.auth.service;

import base.exception.DuplicatedKeyException;
import base.exception.EntidadeEmUsoException;

import java.util.Collection;
import java.util.List;

import cylaza.auth.manager.UsuarioManager;
import cylaza.auth.manager.factory.UsuarioManagerFactory;
import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMisto;

public class UsuarioService {
	
	private static UsuarioManagerFactory usuarioManagerFactory =
		new UsuarioManagerFactory();
	
    private static Usuario validarUsuarioUserSenha( Usuario usuario, String senha )
    {
        Usuario usuarioVO = null;
        if( usuario == null )
            return null;
        if( usuario.getSenha() != null && usuario.getSenha().trim().equals( senha.trim() ) )
            usuarioVO = usuario;
        return usuarioVO;
    }

    /**
     * Consulta o usuário no banco pelo login e chama o método validarUsuarioUserSenha,
     * que compara a senha passada por parâmetro com a senha da entidade
     * retornada pela consulta. 
     * Se forem iguais, devolve a entidade Usuario
     * Senão retorna null
     */
    public static Usuario validarUsuario( String login, String senha )
    {
        
    	UsuarioManager usuarioManager =
			usuarioManagerFactory.createManager();
    	
    	//TODO Analisar existencia de NonUniqueResultException
        
    	Usuario usuarioBean = usuarioManager.findByLogin( login );
    	
    	return validarUsuarioUserSenha( usuarioBean, senha );
    }
    
    public static UsuarioMisto getUsuarioAtivo() 
    {
    	UsuarioManager usuarioManager = 
			usuarioManagerFactory.createManager();
    	
    	UsuarioMisto usuario =
    		usuarioManager.getUsuarioAtivo();
    	
    	return usuario;
	}
    
    public static Usuario getUsuario(String login) 
    {
    	UsuarioManager usuarioManager = 
			usuarioManagerFactory.createManager();
    	
    	Usuario usuario =
    		usuarioManager.findByLogin( login );
    	
    	return usuario;
	}

    public static Usuario getUsuario(int id) 
    {
    	UsuarioManager usuarioManager = 
			usuarioManagerFactory.createManager();
    	
    	Usuario usuario =
    		usuarioManager.findById( new Integer( id ) );
    	
    	return usuario;
	}

    /**
     * Compara a senha e a confirmação da senha para ver se elas
     * são iguais.
     *
     * @param senha A senha
     * @param confirmacaoSenha A confirmação da senha
     * @return <code>true</code> se as senhas forem iguais.
     */
    public static boolean confirmarSenha( String senha, String confirmacaoSenha ) {
        return senha.compareTo( confirmacaoSenha ) == 0;
    }

    /**
     * Verifica se a senha é válida.
     *
     * @param senha A senha
     * @return Verdadeiro, se a senha for válida e {@code false}, caso contrário.
     */
    public static boolean senhaValida( String senha ) {
        return (senha.length() > 0) && (senha.trim().compareTo( "" ) != 0);
    }

    public static void gravaUsuario(Usuario novosDados) throws DuplicatedKeyException
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	usuarioManager.saveOrUpdate( novosDados );
    }

    public static List<Usuario> consultarTodos()
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	List<Usuario> usuarios = usuarioManager.findAll();
    	
    	return usuarios;
    }
    
    public static Collection<Usuario> consultarUsuario(
    		String usuario, String login, String grupo)
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	return usuarioManager.findUsuario( usuario, login, grupo );
    }
    
    public static void inativarUsuario( Integer idUsuario )
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	usuarioManager.inativarUsuario( idUsuario );
    }
    
    public static void excluirUsuario( Integer idUsuario )
    	throws EntidadeEmUsoException
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	Usuario usuario =
    		usuarioManager.findById( idUsuario );
    	
    	usuarioManager.delete( usuario );
    }
    
    public static Usuario consultarUsuarioUnico( String idStr )
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	Usuario usuario =
    		usuarioManager.findById( Integer.valueOf( idStr ) );
    	
    	return usuario;
    }
    
    public static void saveOrUpdate( Usuario usuarioVO )
    	throws DuplicatedKeyException
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	usuarioManager.saveOrUpdate( usuarioVO );
    }
    
    public static Usuario criarUsuario()
    {
    	UsuarioManager usuarioManager =
    		usuarioManagerFactory.createManager();
    	
    	return usuarioManager.createUsuario();
    }
}
