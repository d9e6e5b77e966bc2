package com.miberex.firetext.instaframe.model;

public class MoreappBean {
	String name;
	String applink;

	/**
	 * The second argument is stored as applink and returned by getVersion.
	 */
	public MoreappBean(String appName, String version) 
	{
		this.name = appName;
		this.applink = version;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return applink;
	}
}
