/*
 * Checked exception that delete raises when removing a user fails with a PersistenceException.
 */
package base.exception;

public class EntidadeEmUsoException
	extends Exception
{
	public EntidadeEmUsoException( String mensagem )
	{
		super( mensagem );
	}
}
