/*
 * Supplies the JNDI name under which the user manager is looked up.
 */
package cylaza.auth.manager.factory;

import cylaza.auth.manager.UsuarioManager;

public class UsuarioManagerFactory
	extends AbstractManagerFactory<UsuarioManager>
{
	@Override
	protected String getJndiName()
	{
		return "UsuarioManagerBean/local";
	}
}
