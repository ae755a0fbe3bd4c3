/*
 * Keeps the Context passed to its constructor, implementing the authentication service interface.
 */
package com.lanterel.acresquare.core.sync.services;

import android.content.Context;

public class AuthenticateServiceImpl implements IAuthenticateService {

	Context mContext = null;
	public AuthenticateServiceImpl(Context context)
	{
		mContext = context;
	}
}
