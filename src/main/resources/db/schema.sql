-- Esquema dba en PostgreSQL, en lugar de la base dba original: tablas y funciones que llaman los servicios.
-- No lleva filas y se puede cargar de nuevo sobre si mismo.
create schema if not exists dba;

create table if not exists dba.factividades (actclave int primary key, actdesc varchar not null);
create table if not exists dba.usuarios (idusuario int primary key, usuario varchar unique not null, contrasena varchar not null,
    nombre varchar not null, almacen varchar not null);
create table if not exists dba.camiones (camion varchar primary key, almacen varchar not null, descripcion varchar);
create table if not exists dba.checklist (idpregunta int primary key, tipo int not null, pregunta varchar not null);
create table if not exists dba.regiones (idregion int primary key, descripcion varchar not null);
create table if not exists dba.productos (idproducto int primary key, descripcion varchar not null);
create table if not exists dba.viajes (idviaje int primary key, almacen varchar not null, camion varchar not null,
    fecha date not null, destino varchar not null);

create or replace function dba.vrp_ws_sp_iniciosesion(pausuario varchar, pacontrasena varchar,
    out res int, out msg varchar, out idusuario int) language plpgsql as $$
begin
    select u.idusuario into idusuario from dba.usuarios u where u.usuario = pausuario and u.contrasena = pacontrasena;
    if found then
        res := 1;
        msg := 'INICIO DE SESION CORRECTO';
    else
        res := 0;
        msg := 'USUARIO O CONTRASENA INCORRECTOS';
        idusuario := 0;
    end if;
end $$;

create or replace function dba.vrp_ws_fn_consultadatosusuario(pausuario varchar)
    returns table (idusuario int, usuario varchar, nombre varchar, almacen varchar) language sql as $$
    select u.idusuario, u.usuario, u.nombre, u.almacen from dba.usuarios u where u.usuario = pausuario
$$;

create or replace function dba.vrp_ws_fn_consultacamionesxalmacen(paalmacen varchar)
    returns table (camion varchar, almacen varchar, descripcion varchar) language sql as $$
    select c.camion, c.almacen, c.descripcion from dba.camiones c where c.almacen = paalmacen order by 1
$$;

create or replace function dba.vrp_fn_consultachecklist2(patipo int)
    returns table (idpregunta int, pregunta varchar) language sql as $$
    select p.idpregunta, p.pregunta from dba.checklist p where p.tipo = patipo order by 1
$$;

create or replace function dba.vrp_ws_fn_consultaregiones()
    returns table (idregion int, descripcion varchar) language sql as $$
    select r.idregion, r.descripcion from dba.regiones r order by 1
$$;

create or replace function dba.vrp_ws_fn_consultacatalogoproductos()
    returns table (idproducto int, descripcion varchar) language sql as $$
    select p.idproducto, p.descripcion from dba.productos p order by 1
$$;

create or replace function dba.vrp_ws_fn_consultaviajesporcamion(paalmacen varchar, pafecha varchar, pacamion varchar)
    returns table (idviaje int, camion varchar, fecha date, destino varchar) language sql as $$
    select v.idviaje, v.camion, v.fecha, v.destino from dba.viajes v
    where v.almacen = paalmacen and v.fecha = pafecha::date and v.camion = pacamion order by 1
$$;
