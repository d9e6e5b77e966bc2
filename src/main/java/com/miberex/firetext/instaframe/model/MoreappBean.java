/*
 * Pair of an app's display name and store link, set once in the constructor and read through
 * getters.
 */
package com.miberex.firetext.instaframe.model;

public class MoreappBean {
	String name;
	String applink;

	public MoreappBean(String appName, String appLink) 
	{
		this.name = appName;
		this.applink = appLink;
	}

	public String getName() {
		return name;
	}

	public String getAppLink() {
		return applink;
	}
}
