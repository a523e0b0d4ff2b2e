package com.GC01.CSLEARN2012.data;

/**
 * The user taking the quiz, as given on the login page.
 */
public class User {
	private String name;
	private String email;

	public User(String name, String email) {
		this.name = name;
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}
}
