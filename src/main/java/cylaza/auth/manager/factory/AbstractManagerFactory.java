/*
 * Resolves a manager through a JNDI lookup of the name each subclass supplies, closing the naming
 * context afterwards and rethrowing naming failures unchecked.
 */
package cylaza.auth.manager.factory;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public abstract class AbstractManagerFactory<T>
{
	@SuppressWarnings("unchecked")
	public T createManager()
	{
		try
		{
			InitialContext ic = new InitialContext();
			try
			{
				return (T) ic.lookup( getJndiName() );
			}
			finally
			{
				ic.close();
			}
		}
		catch( NamingException e )
		{
			throw new RuntimeException( e );
		}
	}

	protected abstract String getJndiName();
}
