package alroNia;

/**
 * Paths here are static and shared by the whole program, so a setter changes them for every later
 * restore or load call.
 */
public class BackupPostavke {
	//Standard putanja za windows C disk
	
	//ako ne zapocinje sa:/ nego sa ./ onda je to relativna putanja
private static String PutanjaDoBaze="C:/wamp64/bin/mysql/mysql5.7.14/bin/mysql";
private static String PutanjaDoMysqlExe="C:/wamp/bin/mysql/mysql5.7.14/bin/mysql.exe";
/**
 * Starts with ./ so it is resolved against the working directory the program was launched from.
 */
private static String BazaSourcePrva="./SQL/obracuni2018.sql";

public static String getPutanjaDoBaze() {
	return PutanjaDoBaze;
}
public static void setPutanjaDoBaze(String putanjaDoBaze) {
	PutanjaDoBaze = putanjaDoBaze;
}
public static String getPutanjaDoMysqlExe() {
	return PutanjaDoMysqlExe;
}
public static void setPutanjaDoMysqlExe(String putanjaDoMysqlExe) {
	PutanjaDoMysqlExe = putanjaDoMysqlExe;
}
public static String getBazaSourcePrva() {
	return BazaSourcePrva;
}
public static void setBazaSourcePrva(String bazaSourcePrva) {
	BazaSourcePrva = bazaSourcePrva;
}




}
