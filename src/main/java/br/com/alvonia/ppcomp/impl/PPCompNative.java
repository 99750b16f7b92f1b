package br.com.alvonia.ppcomp.impl;

public class PPCompNative {

	static {
		// Loaded once, when this class is first used; every native method below depends on this
		// library.
		System.loadLibrary("PPCompGPOS720-v1.37");
	}

	public static native String getParameter(String strParameter);

	public static native String getCTLSVersion();
	
	public static native void setPinTimeout(int SecondsTimeout);
	
	public static native void selectLanguage(int Language);

	/**
	 * Executa o looping de callbacks do driver de pinpad
	 */
	static native void runLoop();

}
