/*
 * Checked exception that saveOrUpdate raises when another user already holds the login.
 */
package base.exception;

public class DuplicatedKeyException
	extends Exception
{
	public DuplicatedKeyException( String mensagem )
	{
		super( mensagem );
	}
}
