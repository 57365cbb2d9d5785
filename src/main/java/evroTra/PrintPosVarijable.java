package evroTra;

public class PrintPosVarijable {
}
