package reportserver;

class InventoryApi {
    static void register(ReportServer s) {
    }
}
