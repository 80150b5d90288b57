package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * The server answered that the session token expired.
 */
class MTokenRemoteException(message: String?) : Exception(message)
