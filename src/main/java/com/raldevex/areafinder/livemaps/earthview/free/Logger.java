/*
 * Keeps a fixed app tag, a shared date and a static file writer slot, closes that writer when an
 * instance is finalized, and exposes static log methods for messages and throwables.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import java.io.FileWriter;
import java.util.Date;

public abstract class Logger {
	
	private static final String APP = "MapsMeasure";
	
	private static FileWriter f = null;

	private static final Date date = new Date();
	
	@Override
	protected void finalize() throws Throwable {
		try {
			if (f != null) {
				f.close();
			}
		}
		finally
		{
			super.finalize();
		}
	}

	public static void log(String s) {
	}
	
	public static void log(Throwable t) {
	}
}
