/*
 * Sends raw print jobs to a network printer over TCP and reports how each one ends. The shared
 * instance opens a socket on a pooled worker thread and reports the result to an internal Handler,
 * which retries failed opens. A print method then decodes or copies the command bytes and writes
 * them. It may send a status query, then reads a reply of up to 10 bytes. The reply is matched
 * against byte patterns for each command type: a match closes everything and posts what=1 to the
 * caller's Handler, while a failure pattern posts what=60, and exceptions also post what=60 except
 * in readStatus, which treats them as a finished job. Socket, stream and counter fields are shared
 * by all jobs and the completion paths close the socket, so each job needs IFOpen to be true after
 * a fresh Open.
 */
package cn.dradafen.www.socketprint;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public class Pos {

    /**
     * Connection to the printer; each successful Open1 and the public constructor replace it, and
     * closeIOAndSocket closes it.
     */
    private Socket socket = null;
    /**
     * Streams over the socket, created per job by initdate; closeIOAndSocket closes them but
     * leaves the references set, so they stay non-null after a job ends.
     */
    private OutputStream socketOut = null;
    private OutputStreamWriter writer = null;
    private InputStream inputStream = null;

    /**
     * Read timeout in milliseconds that readStatus sets before each status read, replacing the 30
     * s set at connect, so a silent printer ends that wait after about 3 s.
     */
    private static final int STATUS_READ_TIMEOUT = 3000;
    /**
     * Number of extra query-and-read rounds after the first reply fails to match; with retryCount
     * starting at 0, a status is read at most 4 times.
     */
    private static final int MAX_STATUS_RETRY = 3;

    /**
     * Socket read timeout in milliseconds applied whenever a connection is made.
     */
    private int Net_ReceiveTimeout = 30 * 1000;
    private static String encoding;
    /**
     * True once the last connect attempt succeeded; written from the worker thread and from the
     * handler, and checked by every print method before it writes anything.
     */
    public boolean IFOpen = false;
    /**
     * Count of automatic reconnects since the last Open call, which resets it to 0.
     */
    private int number = 0;
    /**
     * Built with the Handler(Callback) constructor, so it binds to the Looper of the thread that
     * first calls newInstance, and that thread must have one; connect results posted as what=2
     * with a Boolean are handled there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    IFOpen = (boolean) msg.obj;
                    // Failures retry while number is at most 5: it goes from 0 to 1, and so on up
                    // to 5 to 6, giving up to 6 retries after the first attempt, 7 connects in
                    // all, before IFOpen stays false.
                    if (!IFOpen && number <= 5) {
                        number++;
                        Log.e("------handler", number + "=====");
                        // Open1 only queues a new attempt, so retries run one after another, each
                        // started by the previous attempt's result message.
                        Open1();
                    }
                    break;
            }
            return true;
        }
    });

    private Pos() {

    }

    /**
     * Returns the single instance, which the holder class builds lazily on the first call; the
     * private constructor opens nothing.
     */
    public static Pos newInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final Pos INSTANCE = new Pos();
    }

    private String ipaddress;
    int netport;

    /**
     * Stores the target and starts an asynchronous connect. The port argument is overwritten by
     * the value saved under the current user name plus "netport", which falls back to 9100 when
     * absent or empty. A non-numeric stored value makes parseInt throw NumberFormatException
     * before any connect starts. The true returned says nothing about the connection; the outcome
     * arrives later in IFOpen.
     */
    public boolean Open(String ip, int port) {
        number = 0;
        String po = ToolFile.getString(ToolFile.getString("sp_user_name") + "netport", "9100");
        if (po.equals("")) {
            po = "9100";
        }
        port = Integer.parseInt(po);
        this.ipaddress = ip;
        this.netport = port;

        return Open1();
    }

    /**
     * Connects on the application's cached thread pool and reports through handler with what=2. If
     * the pool is null nothing runs and no message is posted, yet true is still returned. Both
     * branches of the socket check connect the same way, with a new Socket to ipaddress and
     * netport.
     */
    private boolean Open1() {
        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Cleared first so print calls made while the connect is in progress see the
                    // printer as closed.
                    IFOpen = false;
                    if (socket == null || socket.isClosed()) {
                        try {
                            Log.e("2-------ipaddress", ipaddress + "=====" + netport);
                            socket = new Socket(ipaddress, netport);
                            Log.e("2-------socket", socket.toString());
                            // Reads on this socket throw SocketTimeoutException after 30 s without
                            // data unless a later setSoTimeout changes it.
                            socket.setSoTimeout(Net_ReceiveTimeout);
                            IFOpen = true;
                            Message msg = new Message();
                            msg.obj = IFOpen;
                            msg.what = 2;
                            // Success is posted too; the handler then only sets IFOpen and starts
                            // no retry.
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("-------------1", "");
                            IFOpen = false;
                            Message msg = new Message();
                            msg.obj = IFOpen;
                            msg.what = 2;
                            handler.sendMessage(msg);
                        }
                    } else {
                        try {
                            Log.e("2-------ipaddress", ipaddress + "=====" + netport);
                            socket = new Socket(ipaddress, netport);
                            Log.e("2-------socket", socket.toString());
                            socket.setSoTimeout(Net_ReceiveTimeout);
                            IFOpen = true;
                            Message msg = new Message();
                            msg.obj = IFOpen;
                            msg.what = 2;
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("-------------3", "");
                            IFOpen = false;
                            Message msg = new Message();
                            msg.obj = IFOpen;
                            msg.what = 2;
                            handler.sendMessage(msg);
                        }
                    }
                }
            });
        }
        return true;
    }


    /**
     * Builds an instance separate from the one newInstance returns and connects synchronously to
     * host and port with the 30 s read timeout; exceptions are caught and not rethrown. Only an
     * error whose message is exactly ETIMEDOUT gets one more connect on a fresh Socket; any other
     * message gets no retry, leaving the socket unconnected.
     */
    public Pos(String host, int port, String charsetname) throws IOException {

        try {

            InetSocketAddress socketAddr = new InetSocketAddress(host,
                    port);

            socket = new Socket();

            socket.connect(socketAddr);

            socket.setSoTimeout(Net_ReceiveTimeout);

        } catch (Exception e) {

            e.printStackTrace();

            if (e.getMessage() != null
                    && e.getMessage().equals("EHOSTUNREACH")) {
                // unreachable host: no retry

            } else if (e.getMessage() != null
                    && e.getMessage().equals("ETIMEDOUT")) {
                try {
                    socket.close();
                    InetSocketAddress socketAddr = new InetSocketAddress(
                            host, port);
                    socket = new Socket();

                    socket.connect(socketAddr);
                    socket.setSoTimeout(Net_ReceiveTimeout);

                } catch (Exception e1) {

                    e.printStackTrace();

                }
            }

        }
    }


    /**
     * 初始化数据流
     */
    public void initdate(String charset) {
        try {
            // The byte streams are assigned before the writer, so if creating the writer throws,
            // socketOut and inputStream are still set for the byte-based print paths; the
            // exception is only printed. If socket is null, the fields keep their earlier values.
            socketOut = new DataOutputStream(socket.getOutputStream());
            inputStream = new DataInputStream(socket.getInputStream());
            writer = new OutputStreamWriter(socketOut, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the input, writer, output and socket in that order; the first close that throws
     * propagates and skips the rest, and page and alllength are reset only when every close
     * succeeds.
     */
    public void closeIOAndSocket() throws Exception {

        if (inputStream != null) {
            inputStream.close();
        }


        if (writer != null) {
            writer.close();
        }

        if (socketOut != null) {
            socketOut.close();

        }

        if (socket != null) {

            socket.close();
        }
        Log.e("---------", "打印机已断开");
        alllength = 0;
        page = 0;
        Log.e("---------222", "打印机已断开");
    }


    /**
     * Sends a list of Base64 strings as one job, then checks printer status through readStatus. If
     * IFOpen is false it closes what is left and posts what=60 at once on the calling thread.
     * Otherwise the work runs on the thread pool, where a null list or a null pool does nothing
     * and posts no message.
     */
    public void showPrintArray(final int printercmd, final ArrayList<String> lableCommand, final BaseActivity activity, final Handler mMyHandler) {
        // Called before the IFOpen check, so the dialog is also shown when the job fails at once.
        activity.initProgressDialog("连接成功,打印中");
        if (IFOpen == false) {
            try {
                alllength = 0;
                page = 0;
                closeIOAndSocket();

            } catch (Exception e) {

            } finally {
                // In finally so the caller is told of the failure even if closing throws.
                error(mMyHandler, "");
            }
        } else {
            if (MyApplication.getInstance().cachedThreadPool != null) {
                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (lableCommand != null) {
                            try {
                                // Streams are rebuilt from the current socket for each job.
                                initdate("");
                                if (socketOut != null) {
                                    int size = lableCommand.size();
                                    for (int i = 0; i < size; i++) {
                                        String b = lableCommand.get(i);
                                        byte[] bt;
                                        // Each entry is decoded on its own; invalid Base64 throws
                                        // IllegalArgumentException after earlier entries were
                                        // already sent, and the catch below closes the connection
                                        // and posts what=60.
                                        bt = Base64.decode(b.getBytes(), Base64.DEFAULT);
                                        socketOut.write(bt, 0, bt.length);
                                        Log.e("-------", "" + i);
                                        // Flushing after every entry pushes each decoded chunk to
                                        // the socket before the next one is decoded.
                                        socketOut.flush();
                                    }
                                    // search sends the query bytes for printercmd, or only a
                                    // flush, and readStatus then waits for the reply.
                                    search(printercmd);
                                    read(mMyHandler, printercmd);
                                }

                            } catch (Exception ex) {
                                // Any failure in decoding, writing, querying or reading lands
                                // here: close, then what=60 in finally.
                                ex.printStackTrace();
                                try {
                                    alllength = 0;
                                    page = 0;
                                    closeIOAndSocket();
                                } catch (Exception e) {

                                } finally {
                                    error(mMyHandler, "");
                                }
                            }
                        }
                    }
                });
            }

        }

    }

    /**
     * 读取打印机状态，有限次重试
     */
    private void read(Handler handler, int type) {
        // Starts the status loop with no retries used.
        readStatus(handler, type, 0);
    }

    /**
     * Reads one reply of up to 10 bytes and matches it by type. Success patterns close and post
     * what=1, while the failure patterns for types 4 and 7 close and post what=60. Anything else
     * sends the query again and reads again until MAX_STATUS_RETRY rounds are spent. Running out
     * of rounds, or any exception such as the 3 s read timeout, ends in finishPrintAfterWrite,
     * which reports success.
     */
    private void readStatus(final Handler handler, final int type, int retryCount) {
        try {
            // Type 6 reads nothing and reports success straight away.
            if (type == 6) {
                closeIOAndSocket();

                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            } else {
                if (socket != null) {
                    // Shortens the wait so a silent printer costs about 3 s per round instead of
                    // 30 s.
                    socket.setSoTimeout(STATUS_READ_TIMEOUT);
                }
                byte[] data = new byte[10];
                // Logs the stream object; if inputStream is null this throws, and the catch
                // reports the job as finished.
                Log.e("", inputStream.toString());

                // read can return fewer than 10 bytes, and unread slots stay 0; a return of -1 at
                // end of stream is not checked here and leaves all 10 bytes 0.
                int len = inputStream.read(data);
                Log.e("", len + "=========" + ToolGson.getInstance().toJson(data) + "=====" + type);
                switch (type) {
                    case 2:
                        // Types 2 and 3 accept exactly one byte equal to 0x20 or 0x00; a longer
                        // reply falls through to a retry.
                        if ((len == 1) && (data[0] == 0x20 || data[0] == 0x00)) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        }
                        break;
                    case 3:
                        if ((len == 1) && (data[0] == 0x20 || data[0] == 0x00)) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        }
                        break;
                    case 4:
                        // Type 4 looks only at the third byte and ignores len, so a reply shorter
                        // than 3 bytes leaves data[2] at 0 and counts as success; for example, a
                        // one-byte reply 0x12 matches the 0x00 test.
                        if (data[2] == 0x20 || data[2] == 0x00 || data[2] == 0x28) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        } else if (data[2] == 0x30) {
                            closeIOAndSocket();
                            error(handler, "");
                            return;
                        }
                        break;
                    case 5:
                        // Type 5 accepts a single byte 0x16 or 0x12.
                        if ((len == 1) && (data[0] == 0x16 || data[0] == 0x12)) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        }
                        break;
                    case 7:
                        // Type 7 succeeds on 02 00 00 in the first three bytes and fails when byte
                        // 1 or byte 2 is 0x01; for example, 02 01 00 fails, while 03 00 00 matches
                        // neither and is retried.
                        if (data[0] == 0x02 && data[1] == 0x00 && data[2] == 0x00) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        } else if (data[1] == 0x01 || data[2] == 0x01) {
                            closeIOAndSocket();
                            error(handler, "");
                            return;
                        }
                        break;
                    // Other types return without closing the connection or posting any message.
                    default:
                        return;
                }

                // Recursive retry: with retryCount at 0, 1 or 2 it queries and reads again, and at
                // 3 the job is ended as finished, so the recursion depth stays bounded.
                if (retryCount < MAX_STATUS_RETRY) {
                    search(type);
                    readStatus(handler, type, retryCount + 1);
                } else {
                    finishPrintAfterWrite(handler);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishPrintAfterWrite(handler);
        }
    }

    /**
     * Closes quietly, then posts what=1 whether or not closing failed; used when no definite
     * status arrives.
     */
    private void finishPrintAfterWrite(Handler handler) {
        try {
            closeIOAndSocket();
        } catch (Exception ignored) {
        }
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 文本打印
     *
     * @param lableCommand
     * @param activity
     * @param mMyHandler
     */
    public void showPrint2(final int printercmd, final String lableCommand, final BaseActivity activity, final Handler mMyHandler) {
        // Same flow as showPrintArray for a single Base64 string: decode, write, flush, query,
        // then readStatus.
        activity.initProgressDialog("连接成功,打印中");
        if (IFOpen == false) {
            try {
                alllength = 0;
                page = 0;
                closeIOAndSocket();

            } catch (Exception e) {

            } finally {
                error(mMyHandler, "");
            }
        } else {
            if (MyApplication.getInstance().cachedThreadPool != null) {
                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (lableCommand != null) {
                            try {
                                initdate("");
                                if (socketOut != null) {
                                    // Invalid Base64 throws IllegalArgumentException, which takes
                                    // the catch below.
                                    byte[] printerData = Base64.decode(lableCommand.getBytes(), Base64.DEFAULT);
                                    socketOut.write(printerData, 0, printerData.length);
                                    socketOut.flush();
                                    search(printercmd);
                                    read(mMyHandler, printercmd);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                try {
                                    alllength = 0;
                                    page = 0;
                                    closeIOAndSocket();
                                } catch (Exception e) {

                                } finally {
                                    error(mMyHandler, "");
                                }
                            }
                        }
                    }
                });
            }

        }

    }

    /**
     * Writes one Base64-decoded job without a progress dialog and reads the reply with the
     * four-argument read, which dispatches on printercmd and starts at retry 0. socketOut is not
     * null-checked here, so a null stream throws and takes the catch, which closes the connection
     * and posts what=60.
     */
    public void WriteNVImage(final int printercmd, final String lableCommand, final BaseActivity activity, final Handler mMyHandler) {

        if (IFOpen == false) {
            try {
                alllength = 0;
                page = 0;
                closeIOAndSocket();

            } catch (Exception e) {

            } finally {
                error(mMyHandler, "");
            }
        } else {
            if (MyApplication.getInstance().cachedThreadPool != null) {
                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (lableCommand != null) {
                            try {
                                initdate("");

                                byte[] printerData = Base64.decode(lableCommand.getBytes(), Base64.DEFAULT);
                                socketOut.write(printerData, 0, printerData.length);

                                socketOut.flush();
                                search(printercmd);
                                read(mMyHandler, 1, printercmd, 0);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                try {
                                    alllength = 0;
                                    page = 0;
                                    closeIOAndSocket();
                                } catch (Exception e) {

                                } finally {
                                    error(mMyHandler, "");
                                }
                            }
                        }
                    }
                });
            }

        }

    }

    /**
     * Status loop for WriteNVImage and PrintNVImage. It keeps the socket's current read timeout,
     * 30 s as set at connect, and treats end of stream as a finished job. Any exception, a read
     * timeout included, closes the connection and posts what=60. Type 6 has no shortcut here, so
     * it falls to default and returns with no message.
     */
    private void read(Handler handler, int type, int printercmd, int retryCount) {
        try {
            byte[] data = new byte[10];

            int len = inputStream.read(data);
            if (len == -1) {
                // the printer closed the connection after the job: no status will come
                finishPrintAfterWrite(handler);
                return;
            }
            switch (printercmd) {
                case 2:
                    // Type 2 here accepts only a single 0x00 byte, which is narrower than
                    // readStatus, where 0x20 also passes.
                    if (len == 1) {
                        if (data[0] == 0x00) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        }
                    }
                    break;
                case 3:
                    if (len == 1) {
                        if ((data[0] == 0x20 || data[0] == 0x00)) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        }
                    }
                    break;
                case 4:
                    // As in readStatus, len is not checked, so a reply shorter than 3 bytes reads
                    // data[2] as 0 and counts as success.
                    if ((data[2] == 0x20 || data[2] == 0x00 || data[2] == 0x28)) {
                        closeIOAndSocket();

                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                        return;
                    } else if (data[2] == 0x30) {
                        closeIOAndSocket();
                        error(handler, "");
                        return;
                    }

                    break;
                case 5:
                    if ((len == 1) && (data[0] == 0x16 || data[0] == 0x12)) {
                        closeIOAndSocket();

                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                        return;
                    }
                    break;
                case 7:
                    if (data[0] == 0x02 && data[1] == 0x00 && data[2] == 0x00) {
                        closeIOAndSocket();

                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                        return;
                    } else if (data[1] == 0x01 || data[2] == 0x01) {
                        closeIOAndSocket();
                        error(handler, "");
                        return;
                    }
                    break;
                default:
                    return;
            }
            // Up to 3 recursive query-and-read rounds, after which finishPrintAfterWrite reports
            // success.
            if (retryCount < MAX_STATUS_RETRY) {
                search(printercmd);
                read(handler, type, printercmd, retryCount + 1);
            } else {
                finishPrintAfterWrite(handler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                alllength = 0;
                page = 0;
                closeIOAndSocket();
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                // Exceptions here end as a failure message, so 30 s of silence reports an error
                // rather than success.
                error(handler, "");
            }
        }

    }


    /**
     * Job counters stored by setPage; closeIOAndSocket and the failure paths reset page and
     * alllength to 0.
     */
    int page = 0;
    int alllength = 0;
    int count = 0;
    boolean islable = false;

    /**
     * Sends ready-made byte arrays with no Base64 step, flushing after each one, then checks
     * status through read2. It uses the same IFOpen gate and failure handling as the other
     * senders, without a progress dialog.
     */
    public void showPrintTemp(final int printercmd, final ArrayList<byte[]> lableCommand, final BaseActivity activity, final Handler mMyHandler) {
        if (IFOpen == false) {
            try {
                alllength = 0;
                page = 0;
                closeIOAndSocket();

            } catch (Exception e) {

            } finally {
                error(mMyHandler, "");
            }
        } else {
            if (MyApplication.getInstance().cachedThreadPool != null) {
                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (lableCommand != null) {
                            try {
                                initdate("");
                                if (socketOut != null) {
                                    // An empty list writes nothing but still sends the query and
                                    // waits for a reply.
                                    for (byte[] b : lableCommand) {
                                        socketOut.write(b, 0, b.length);
                                        socketOut.flush();
                                    }
                                    search(printercmd);
                                    read2(mMyHandler, printercmd, 0);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                try {
                                    alllength = 0;
                                    page = 0;
                                    closeIOAndSocket();
                                } catch (Exception e) {

                                } finally {
                                    error(mMyHandler, "");
                                }
                            }
                        }
                    }
                });
            }

        }

    }

    /**
     * Status loop for showPrintTemp. It works like the four-argument read, adds the type 6
     * shortcut and has no case 2, so type 2 returns at once with no message. End of stream reports
     * success, and an exception such as the 30 s read timeout closes the connection and posts
     * what=60.
     */
    private void read2(Handler handler, int type, int retryCount) {
        try {
            if (type == 6) {
                closeIOAndSocket();

                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            } else {
                byte[] data = new byte[10];

                // A reply shorter than 10 bytes leaves the unread slots 0, and for types 4 and 7
                // those zeros take part in the byte tests below.
                int len = inputStream.read(data);
                if (len == -1) {
                    // the printer closed the connection after the job: no status will come
                    finishPrintAfterWrite(handler);
                    return;
                }
                switch (type) {
                    case 3:
                        if (len == 1) {
                            if ((data[0] == 0x20 || data[0] == 0x00)) {
                                closeIOAndSocket();

                                if (handler != null) {
                                    handler.sendEmptyMessage(1);
                                }
                                return;
                            }
                        }
                        break;
                    case 4:
                        if ((data[2] == 0x20 || data[2] == 0x00 || data[2] == 0x28)) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        } else if (data[2] == 0x30) {
                            closeIOAndSocket();
                            error(handler, "");
                            return;
                        }
                        break;
                    case 5:
                        if ((len == 1) && (data[0] == 0x16 || data[0] == 0x12)) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        }
                        break;
                    case 7:
                        if (data[0] == 0x02 && data[1] == 0x00 && data[2] == 0x00) {
                            closeIOAndSocket();

                            if (handler != null) {
                                handler.sendEmptyMessage(1);
                            }
                            return;
                        } else if (data[1] == 0x01 || data[2] == 0x01) {
                            closeIOAndSocket();
                            error(handler, "");
                            return;
                        }
                        break;
                    default:
                        return;
                }
                // At most 3 further rounds, after which the job is reported finished.
                if (retryCount < MAX_STATUS_RETRY) {
                    search(type);
                    read2(handler, type, retryCount + 1);
                } else {
                    finishPrintAfterWrite(handler);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                alllength = 0;
                page = 0;
                closeIOAndSocket();
            } catch (Exception e1) {

            } finally {
                error(handler, "");
            }
        }

    }

    /**
     * Sends the status query for a command type before a reply is read. For types 2, 3, 5 and 7
     * the array written is empty, so no bytes go out and only the flush takes effect. Type 4 sends
     * the two bytes 0x1D and 153, and other types send nothing. Throws if socketOut is null.
     */
    private void search(int Type) throws Exception {

        switch (Type) {

            case 2:
                byte[] sendbyte = {};

                socketOut.write(sendbyte);
                socketOut.flush();

                break;

            case 3:
                byte[] sendbyte2 = {};

                socketOut.write(sendbyte2);
                socketOut.flush();

                break;

            case 4:
                socketOut.write(0x1D);
                socketOut.write(153);
                socketOut.flush();
                break;

            case 5:
                byte[] sendbyte5 = {};

                socketOut.write(sendbyte5);
                socketOut.flush();
                break;

            case 7:
                byte[] sendbyte7 = {};

                socketOut.write(sendbyte7);
                socketOut.flush();

                break;

            default:
        }

    }

    /**
     * Posts what=60 with s as obj to the given handler and does nothing when the handler is null,
     * the same as error.
     */
    private void error2(final Handler mMyHandler, final String s) {
        Message message = new Message();
        message.obj = s;
        message.what = 60;
        if (mMyHandler != null) {
            mMyHandler.sendMessage(message);
        }
    }

    /**
     * Failure report used throughout: what=60 with s as obj; nothing is posted when the handler is
     * null, so a caller without one gets no signal.
     */
    private void error(final Handler mMyHandler, final String s) {
        Message message = new Message();
        message.obj = s;
        message.what = 60;
        if (mMyHandler != null) {
            mMyHandler.sendMessage(message);
        }
    }

    /**
     * 打印图片
     *
     * @param printercmd
     * @param lableCommand
     * @param activity
     * @param mHandler
     */
    public void PrintNVImage(final int printercmd, final String lableCommand, final BaseActivity activity, final Handler mHandler) {

        // Same flow as WriteNVImage; read dispatches on printercmd, not on the 2 passed as its
        // second argument.
        if (IFOpen == false) {
            try {
                alllength = 0;
                page = 0;
                closeIOAndSocket();

            } catch (Exception e) {

            } finally {
                error(mHandler, "");
            }
        } else {
            if (MyApplication.getInstance().cachedThreadPool != null) {
                MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (lableCommand != null) {
                            try {
                                initdate("");

                                byte[] printerData = Base64.decode(lableCommand.getBytes(), Base64.DEFAULT);
                                socketOut.write(printerData, 0, printerData.length);
                                socketOut.flush();

                                search(printercmd);
                                read(mHandler, 2, printercmd, 0);


                            } catch (Exception ex) {
                                ex.printStackTrace();
                                try {
                                    alllength = 0;
                                    page = 0;
                                    closeIOAndSocket();
                                } catch (Exception e) {

                                } finally {
                                    error(mHandler, "");
                                }
                            }
                        }
                    }
                });
            }

        }

    }

    /**
     * Stores job counters for the caller; a later close or failed job resets page and alllength to
     * 0.
     */
    public void setPage(int page, int count, int alllength, boolean islable) {
        this.page = page;
        this.count = count;
        this.islable = islable;
        this.alllength = alllength;
    }

}
