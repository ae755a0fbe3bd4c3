package com.lanterel.acresquare.core.sync.services;

/**
 * Marker for authentication calls; it adds no methods beyond the shared constants.
 */
public interface IAuthenticateService extends IBaseService {
	// define service interfaces here.
}
