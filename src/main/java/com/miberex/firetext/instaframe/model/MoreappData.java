/*
 * Static table of promoted apps split across two parallel arrays, where the same index gives a
 * display name and its store page link.
 */
package com.miberex.firetext.instaframe.model;

public class MoreappData 
{
	/**
	 * Display names. Both arrays hold fourteen entries, and any name added here needs its link at
	 * the same position in urlArray, or the pairing shifts for every later index.
	 */
	public static final String[] nameArray={
			"Pixel Photo Editor",
			"Holi Photo Frame",
			"26 January Photo",
			"Republic Day",
			"India Flag Photo Editor",
			"Clock Photo Frame",
			"Valentine Frame",
			"Insta Valentine",
			"Diamond Photo Frame",
			"Uttarayan",
			"Dp Maker- Insta Photo",
			"Kites Photo Frame",
			"Pip Magazine Poster",
			"Pip Camera"


	};
	/**
	 * Store links, ordered to match nameArray; for example, index 0 here is the link for
	 * nameArray[0].
	 */
	public static final String[] urlArray={

			"https://play.google.com/store/apps/details?id=com.miberex.pixel.photoeffect",
			"https://play.google.com/store/apps/details?id=com.miberex.holi.frames",
			"https://play.google.com/store/apps/details?id=com.miberex.republic.instaframe",
			"https://play.google.com/store/apps/details?id=com.miberex.republic.frame",
			"https://play.google.com/store/apps/details?id=com.miberex.hindustani.dpmaker",
			"https://play.google.com/store/apps/details?id=com.miberex.clock.instaframe",
			"https://play.google.com/store/apps/details?id=com.miberex.valentine.frame",
			"https://play.google.com/store/apps/details?id=com.miberex.valentine.instaframe",
			"https://play.google.com/store/apps/details?id=com.miberex.diomand.instaframe",
			"https://play.google.com/store/apps/details?id=com.miberex.uttarayan.frames",
			"https://play.google.com/store/apps/details?id=com.miberex.dp.maker",
			"https://play.google.com/store/apps/details?id=com.miberex.uttarayan.frame",
			"https://play.google.com/store/apps/details?id=com.pip.postereffects",
			"https://play.google.com/store/apps/details?id=com.pip.cameraeffects"


	};

}
