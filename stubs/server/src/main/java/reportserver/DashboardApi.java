package reportserver;

class DashboardApi {
    static void register(ReportServer s) {
    }
}
