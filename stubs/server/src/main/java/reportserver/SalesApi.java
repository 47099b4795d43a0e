package reportserver;

class SalesApi {
    static void register(ReportServer s) {
    }
}
