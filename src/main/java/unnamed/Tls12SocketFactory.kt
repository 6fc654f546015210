/*
 * Wraps another SSLSocketFactory. Each createSocket overload passes the call to the delegate, then
 * runs the new socket through enable, which turns on TLS 1.2 before the socket is handed back.
 * Both cipher suite lists come straight from the delegate.
 */
package unnamed

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Wraps a socket factory so every socket it makes has TLS 1.2 turned on (old Android kept it off). */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
    /**
     * A socket that is not an SSLSocket comes back untouched. For an SSLSocket the enabled list is
     * replaced, so TLS 1.2 is the only protocol left on.
     */
    private fun enable(socket: Socket): Socket {
        (socket as? SSLSocket)?.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(socket: Socket, host: String, port: Int, autoClose: Boolean) = enable(delegate.createSocket(socket, host, port, autoClose))
    override fun createSocket(host: String, port: Int) = enable(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
        enable(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int) = enable(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) =
        enable(delegate.createSocket(address, port, localAddress, localPort))
}
