package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * The server could not be reached or did not answer with HTTP 200.
 */
class MRemoteException : Exception("Remote service error")
