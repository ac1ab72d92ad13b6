/*
 * Gives access to an encrypt and a decrypt handler; either getter may throw ConfigException.
 */
package crypto;

import app.analytics.error.ConfigException;

public interface CipherHandlers {
	public abstract EncryptHandler getEncryptHandler() throws ConfigException;

	public abstract DecryptHandler getDecryptHandler() throws ConfigException;

	
}
