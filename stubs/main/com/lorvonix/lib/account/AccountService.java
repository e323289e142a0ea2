// Stand-in for the host app's account service type (not served); written from the plug-in's callers.
package com.lorvonix.lib.account;

/**
 * Handed to AccountStateReceiver callbacks; the plug-in reads nothing from it.
 */
public interface AccountService {
}
