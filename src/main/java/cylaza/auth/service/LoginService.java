/*
 * Exposes the principal of the currently logged-in user.
 */
package cylaza.auth.service;

import java.security.Principal;

public interface LoginService
{
	Principal getUsuarioLogado();
}
