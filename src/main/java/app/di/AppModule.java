package app.di;

// Carries no state; the provider factories only check that an instance was supplied.
public class AppModule {

}
