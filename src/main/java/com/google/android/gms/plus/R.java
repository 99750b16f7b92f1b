package com.google.android.gms.plus;

public final class R {
	public final static class drawable {				
		public static int ic_plusone_medium_off_client = 0x7f08013e;
		public static int ic_plusone_small_off_client = 0x7f08013f;
		public static int ic_plusone_standard_off_client = 0x7f080140;
		public static int ic_plusone_tall_off_client = 0x7f080141;

		private drawable() {}
	}

	private R() {}
}
