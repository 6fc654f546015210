/*
 * Runs an Apache HttpCore server on a background executor, configured from a builder's address,
 * port, timeout, socket factory and TLS settings, and reports each outcome to a listener through
 * postToMain. start2 uses the running and starting flags to refuse a second start, builds and
 * starts the server off the calling thread, then posts onFinish on success or onError on failure.
 * shutdown stops the server off-thread and then posts onStart. Subclasses supply one request
 * handler, which is registered for every request path. A JVM shutdown hook is added once per
 * instance to stop the server with a three-second grace period.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;

import org.apache.httpcore.ExceptionLogger;
import org.apache.httpcore.config.SocketConfig;
import org.apache.httpcore.impl.bootstrap.HttpServer;
import org.apache.httpcore.impl.bootstrap.SSLServerSetupHandler;
import org.apache.httpcore.impl.bootstrap.ServerBootstrap;
import org.apache.httpcore.protocol.HttpRequestHandler;

/**
 * <p>Description: Abstract HTTP server.</p>
 */
public abstract class AbstractHttpServer<T extends AbstractHttpServer.ServerBuilder> implements TaskScheduler {
    /**
     * Written by the worker thread and read by shutdown and the shutdown hook; volatile so those
     * threads see the latest server.
     */
    public volatile HttpServer httpServer;
    public volatile boolean running;
    /**
     * True from the moment start2 accepts a call until its worker finishes, so a second start2
     * during bootstrap returns at once.
     */
    private volatile boolean starting;
    /**
     * Created at most once per instance, so starting again after a shutdown does not register a
     * second hook.
     */
    private volatile Thread shutdownHook;

    public final int port;
    public final int timeout;

    public final InetAddress address;
    public final ServerSocketFactory socketFactory;
    public final SSLContext sslContext;
    public final SslConfigurer sslSetup;
    public final TaskListener listener;

    public AbstractHttpServer(T builder) {
        this.address = builder.address;
        this.port = builder.port;
        this.timeout = builder.timeout;
        this.socketFactory = builder.socketFactory;
        this.sslContext = builder.sslContext;
        this.sslSetup = builder.sslSetup;
        this.listener = builder.listener;
    }

    @Override
    public synchronized void start2() {
        // Both flags are checked because running only becomes true after the worker has started
        // the server; checking running alone would let a second call slip in during bootstrap.
        if (running || starting) {
            return;

        }
        starting = true;

        AppExecutors.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sockets use keep-alive, address reuse and no Nagle delay, with SO_LINGER 0,
                    // a backlog of 8192 and 8192-byte send and receive buffers; the read timeout
                    // is the builder's value in milliseconds.
                    httpServer = ServerBootstrap.bootstrap()
                            .setServerSocketFactory(socketFactory)
                            .setSocketConfig(SocketConfig.custom()
                                    .setSoKeepAlive(true)
                                    .setSoReuseAddress(true)
                                    .setTcpNoDelay(true)
                                    .setSoTimeout(timeout)
                                    .setBacklogSize(8192)
                                    .setRcvBufSize(8192)
                                    .setSndBufSize(8192)
                                    .setSoLinger(0)
                                    .build())
                            .setLocalAddress(address)
                            .setListenerPort(port)
                            .setSslContext(sslContext)
                            .setSslSetupHandler(new SslSetupHandler(sslSetup))
                            .setServerInfo(ServerConstants.SERVER_INFO)
                            .registerHandler("*", getRequestHandler())
                            .setExceptionLogger(ExceptionLogger.NO_OP)
                            .create();

                    httpServer.start();
                    // Set only after start() returns without throwing, so a failed bind leaves
                    // running false and shutdown does nothing.
                    running = true;


                    AppExecutors.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onFinish();
                            }
                        }
                    });

                    /**
                     *
                     * Shuts down the HTTP server.
                     */
                    if (shutdownHook == null) {
                        shutdownHook = new Thread() {
                            @Override
                            public void run() {
                                // Reads the field when the JVM exits, so it stops whichever server
                                // the most recent start created.
                                httpServer.shutdown(3, TimeUnit.SECONDS);
                            }
                        };
                        Runtime.getRuntime().addShutdownHook(shutdownHook);
                    }
                } catch (final Exception e) {
                    // Any exception from building or starting the server ends up here; the
                    // exception is handed to onError and running stays false.
                    AppExecutors.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                } finally {
                    // Cleared in finally so that a later start2 can try again after either success
                    // or failure.
                    starting = false;
                }
            }


        });


    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void shutdown() {
        // Unlike start2 this is not synchronized; it only acts once running has been set by a
        // completed start.
        if (!running) {
            return;
        }

        AppExecutors.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (httpServer != null) {
                    httpServer.shutdown(3, TimeUnit.SECONDS);
                    // Cleared only after shutdown() returns, which waits up to three seconds for
                    // active connections.
                    running = false;
                    AppExecutors.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStart();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Called on the worker thread each time the server is built.
     */
    public abstract HttpRequestHandler getRequestHandler();

    /**
     * <p>Delegates the setup of each {@link SSLServerSocket} to the configurer.</p>
     */
    public static final class SslSetupHandler implements SSLServerSetupHandler {

        /**
         * Configurer that gets every server socket HttpCore creates for TLS.
         */
        public final SslConfigurer sslSetup;

        public SslSetupHandler(@NonNull SslConfigurer sslSetup) {
            this.sslSetup = sslSetup;
        }

        @Override
        public void initialize(SSLServerSocket socket) throws SSLException {
            // HttpCore calls this for the listening socket before it accepts connections; an
            // SSLException here makes the start fail and reaches onError.
            this.sslSetup.configure(socket);
        }
    }

    /**
     * The setters return this cast to T so that a subclass builder keeps its own type through a
     * chain of calls.
     */
    public static abstract class ServerBuilder<T extends ServerBuilder, S extends AbstractHttpServer> {
        public InetAddress address;
        public int port;
        public int timeout;
        public ServerSocketFactory socketFactory;
        public SSLContext sslContext;
        public SslConfigurer sslSetup;
        public TaskListener listener;


        public T listener(TaskListener listener) {
            this.listener = listener;
            return (T) this;
        }

        public T port(int port) {
            this.port = port;
            return (T) this;
        }

        public T timeout(int timeout, TimeUnit timeUnit) {
            // The timeout is converted to milliseconds and capped at Integer.MAX_VALUE; for
            // example timeout(30, SECONDS) stores 30000, and any value above about 24.8 days
            // stores Integer.MAX_VALUE.
            this.timeout = (int) Math.min(timeUnit.toMillis(timeout), Integer.MAX_VALUE);
            return (T) this;
        }


    }
}
