package reportserver;

class ArApi {
    static void register(ReportServer s) {
    }
}
