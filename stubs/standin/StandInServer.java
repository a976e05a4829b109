// Stand-in for the app's PHP/MySQL web server: answers live.php, date.php, adunit.php and ?q=SQL&p=value... from MariaDB.
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain HTTP/1.1 on a ServerSocket, one request per connection. Not the JDK's HttpServer: that one
 * rejects with 400 the raw backticks OkHttp leaves in queries such as INSERT INTO `message`(...).
 */
public class StandInServer {

    public static final String JDBC_URL = System.getProperty("standin.jdbc",
            "jdbc:mariadb://localhost:3306/elvino?user=elvino&password=elvino");

    static final String[] TABLES = {"live", "date", "adunit"};

    record Reply(int status, String type, String body) {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("StandInServer on 127.0.0.1:" + port + " using " + JDBC_URL);
        ExecutorService pool = Executors.newCachedThreadPool();
        while (true) {
            Socket socket = server.accept();
            pool.execute(() -> serve(socket));
        }
    }

    static void serve(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            while (!readLine(in).isEmpty()) {
                // headers are not needed
            }
            Reply reply = answer(requestLine.length > 1 ? requestLine[1] : "");
            byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
            String reason = reply.status() == 200 ? "OK" : reply.status() == 404 ? "Not Found" : "Internal Server Error";
            String head = "HTTP/1.1 " + reply.status() + " " + reason + "\r\n"
                    + "Content-Type: " + reply.type() + "\r\n"
                    + "Content-Length: " + body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = socket.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    /** One line without its CR LF; "" at the end of the stream. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    /** The reply to a request target: a path (/my2d/?q=...) or, from a proxy client, an absolute URI. */
    static Reply answer(String target) {
        if (!target.startsWith("/")) {
            int scheme = target.indexOf("://");
            int slash = scheme < 0 ? -1 : target.indexOf('/', scheme + 3);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int mark = target.indexOf('?');
        String path = mark < 0 ? target : target.substring(0, mark);
        String query = mark < 0 ? "" : target.substring(mark + 1);
        List<String> q = queryParams(query, "q");
        String sql = q.isEmpty() ? null : q.get(0);
        if (sql == null) {
            for (String table : TABLES) {
                if (path.endsWith(table + ".php")) {
                    sql = "SELECT * FROM `" + table + "`";
                }
            }
        }
        if (sql == null) {
            return new Reply(404, "text/plain; charset=utf-8", "Not found");
        }
        try (Connection con = new org.mariadb.jdbc.Driver().connect(JDBC_URL, new Properties());
             PreparedStatement st = con.prepareStatement(sql)) {
            List<String> values = queryParams(query, "p");
            for (int i = 0; i < values.size(); i++) {
                st.setString(i + 1, values.get(i));
            }
            if (st.execute()) {
                try (ResultSet rs = st.getResultSet()) {
                    return new Reply(200, "application/json; charset=utf-8", toJson(rs));
                }
            }
            return new Reply(200, "text/plain; charset=utf-8", String.valueOf(st.getUpdateCount()));
        } catch (SQLException | RuntimeException e) {
            return new Reply(500, "text/plain; charset=utf-8", String.valueOf(e.getMessage()));
        }
    }

    /** The values of parameter name in a raw query, in order, decoded as a form's (UTF-8, '+' a space). */
    static List<String> queryParams(String rawQuery, String name) {
        List<String> values = new ArrayList<>();
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                values.add(URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** Rows as a JSON array of objects, every non-null value a string, as PHP's json_encode of mysqli rows. */
    static String toJson(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        StringBuilder sb = new StringBuilder("[");
        while (rs.next()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append('{');
            for (int i = 1; i <= md.getColumnCount(); i++) {
                if (i > 1) {
                    sb.append(',');
                }
                quote(sb, md.getColumnLabel(i));
                sb.append(':');
                String value = rs.getString(i);
                if (value == null) {
                    sb.append("null");
                } else {
                    quote(sb, value);
                }
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
