/*
 * Supplies the JNDI name under which the group manager is looked up.
 */
package cylaza.auth.manager.factory;

import cylaza.auth.manager.GrupoUsuarioManager;

public class GrupoUsuarioManagerFactory
	extends AbstractManagerFactory<GrupoUsuarioManager>
{
	@Override
	protected String getJndiName()
	{
		return "GrupoUsuarioManagerBean/local";
	}
}
