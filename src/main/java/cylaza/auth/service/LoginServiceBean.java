/*
 * Exposes the container's caller principal, whose name getUsuarioAtivo treats as a login.
 */
package cylaza.auth.service;

import java.security.Principal;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

@Stateless
public class LoginServiceBean
	implements LoginService
{
	@Resource
	private SessionContext sessionContext;

	public Principal getUsuarioLogado()
	{
		return sessionContext.getCallerPrincipal();
	}
}
