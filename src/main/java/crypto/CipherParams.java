/*
 * Carries an algorithm, IV and data for a cipher operation; the algorithm starts as UNKNOWN.
 */
package crypto;

import app.codec.ByteArrays;

public class CipherParams {

	public CipherAlgorithm algorithm = CipherAlgorithm.UNKNOWN;
	/**
	 * These fields are public, so assigning them directly skips the ByteArrays.copyOrEmpty step
	 * that the setters and getters apply.
	 */
	public byte [] iv;
	public byte [] data;

	public CipherAlgorithm getAlgorithm() {
		return algorithm;
	}
	
	public byte[] getData() {
		return ByteArrays.copyOrEmpty(data);
	}

	public byte[] getIv() {
		return ByteArrays.copyOrEmpty(iv);
	}

	public void setAlgorithm(CipherAlgorithm algorithm) {
		this.algorithm = algorithm;
	}

	public void setIv(byte[] iv) {
		this.iv = ByteArrays.copyOrEmpty(iv);
	}

	public void setData(byte[] data) {
		this.data = ByteArrays.copyOrEmpty(data);
	}

}
