// Stand-in for ucgeneralfabric's ServerNameConfig (-Dserver_name, default "survie").
package fr.mirator.ucgeneralfabric.Config;

public class ServerNameConfig {
    public static final ServerNameConfig INSTANCE = new ServerNameConfig();
    public String server_name = System.getProperty("server_name", "survie");
}
