package app.model;

public class AdResponse {
}
