/*
 * Test base that runs the mod as a child JVM, feeding console lines on its standard input and
 * returning everything it printed. It also reads and writes the MariaDB tables directly over JDBC.
 * Tables are created once per test class by an empty run and emptied before each test, so each
 * test seeds only the rows it needs.
 */
package fr.mirator.ucnoel2025;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the mod through its start (host.launch.Launcher and the console host) with console lines, in ./target/run, and
 * reads MariaDB back. A line "#sleep N" waits N seconds before the next one; a Runnable runs there, in the test.
 */
abstract class Host {
    /**
     * Working directory of the child JVM; relative paths such as its config directory resolve
     * under it.
     */
    static final Path DIR = Path.of("target", "run");

    @BeforeAll
    static void createTables() throws Exception {
        // An empty run still starts and stops the mod, which creates the tables before emptyTables
        // deletes from them.
        run();
    }

    @BeforeEach
    void emptyTables() throws Exception {
        // DELETE keeps the schema, and tables() finds every noel table, including ones added
        // later.
        for (String table : tables()) sql("DELETE FROM " + table);
    }

    static String run(Object... lines) throws Exception {
        return run(List.of(), List.of(), lines);
    }

    /**
     * before prefixes the whole command, such as an env and faketime wrapper. jvmArgs go before
     * the main class, such as -Dserver_name.
     */
    static String run(List<String> before, List<String> jvmArgs, Object... lines) throws Exception {
        DIR.toFile().mkdirs();
        List<String> command = new ArrayList<>(before);
        // The child reuses the test JVM's java binary and classpath.
        command.addAll(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
        command.addAll(jvmArgs);
        command.add("host.launch.Launcher");
        // Output and errors share out.txt, which is overwritten on each run. The path is relative
        // to the test JVM and names the same file that DIR.resolve reads afterwards.
        Process process = new ProcessBuilder(command).directory(DIR.toFile()).redirectErrorStream(true).redirectOutput(new File("target/run/out.txt")).start();
        try (Writer in = new OutputStreamWriter(process.getOutputStream())) {
            for (Object line : lines) {
                // A Runnable runs here in the test JVM, between two lines. For "#sleep 11",
                // substring(7) gives 11, so the wait is 11000 ms.
                if (line instanceof Runnable action) action.run();
                else if (line.toString().startsWith("#sleep")) Thread.sleep(Integer.parseInt(line.toString().substring(7)) * 1000L);
                else in.write(line + "\n");
                // Flushing after each item lets the child see a line before any sleep that
                // follows.
                in.flush();
            }
            // stop always ends the input, and closing the writer then closes the child's standard
            // input.
            in.write("stop\n");
        }
        // A child still running after 60 seconds is killed, and its output is read either way.
        if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroyForcibly();
        return java.nio.file.Files.readString(DIR.resolve("out.txt"));
    }

    static Connection db() throws Exception {
        // Same address, database and credentials as the ConnectionBDDConfig defaults.
        return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/ucnoel2025", "ucnoel2025", "ucnoel2025");
    }

    // The first column of each row
    static List<String> query(String sql, Object... params) throws Exception {
        List<String> rows = new ArrayList<>();
        // Opens a fresh connection for each call and closes it with the statement.
        try (Connection c = db(); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) s.setObject(i + 1, params[i]);
            try (ResultSet r = s.executeQuery()) {
                while (r.next()) rows.add(r.getString(1));
            }
        }
        return rows;
    }

    static int value(String table, String column, String player) throws Exception {
        List<String> rows = query("SELECT " + column + " FROM " + table + " WHERE player = ?", player);
        // Returns 0 when the player has no row, as DatabaseManager.getInt does.
        return rows.isEmpty() ? 0 : Integer.parseInt(rows.get(0));
    }

    static void sql(String sql, Object... params) throws Exception {
        try (Connection c = db(); PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) s.setObject(i + 1, params[i]);
            s.executeUpdate();
        }
    }

    static void set(String table, String column, String player, int value) throws Exception {
        // Same upsert as DatabaseManager.set: it creates the row or overwrites the column.
        sql("INSERT INTO " + table + " (player, " + column + ") VALUES (?, ?) ON DUPLICATE KEY UPDATE " + column + " = ?", player, value, value);
    }

    static List<String> tables() throws Exception {
        return query("SELECT table_name FROM information_schema.tables WHERE table_schema = 'ucnoel2025' AND table_name LIKE 'noel%'");
    }
}
