// Stand-in for a network (LAN raw-socket) receipt printer: listens on 127.0.0.1 on a free port and records the bytes
// of each connection it receives, as a printer on port 9100 would take them.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A raw-socket printer: every connection's bytes, kept in order of arrival. */
public class StandInPrinter {
    private final List<byte[]> jobs = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;
    private Thread acceptor;

    /** Starts listening on 127.0.0.1 (0 = a free port). */
    public synchronized StandInPrinter start(int port) throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        acceptor = new Thread(this::accept, "standin-printer");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> receive(s), "standin-printer-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads a connection until the sender closes it or stays quiet for a while; the bytes become one job. */
    private void receive(Socket s) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (Socket c = s; InputStream in = c.getInputStream()) {
            c.setSoTimeout(1500);
            byte[] buf = new byte[4096];
            int n;
            while (true) {
                try {
                    n = in.read(buf);
                } catch (java.net.SocketTimeoutException e) {
                    if (bo.size() > 0) {
                        break;
                    }
                    continue;
                }
                if (n < 0) {
                    break;
                }
                bo.write(buf, 0, n);
            }
        } catch (SocketException e) {
            // the sender reset the connection: keep what arrived
        } catch (IOException e) {
            // same
        }
        if (bo.size() > 0) {
            jobs.add(bo.toByteArray());
        }
    }

    /** The jobs received so far (one per connection with data). */
    public List<byte[]> jobs() {
        synchronized (jobs) {
            return new ArrayList<>(jobs);
        }
    }

    /** All bytes received so far, in order. */
    public byte[] received() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        for (byte[] j : jobs()) {
            bo.write(j, 0, j.length);
        }
        return bo.toByteArray();
    }

    public synchronized void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // closed
        }
    }
}
