package evroTra;

/**
 * Made by PostavkePrinter before it lists the print services; nothing of it is used.
 */
public class PrintPosVarijable {
}
